/*
 * Carries one fee record decoded by Gson: each field receives the JSON value under its
 * @SerializedName key. The public getter and setter pairs read and write those same fields without
 * copying or checking anything. Integer and Boolean fields get boxed values, while Object fields
 * take whatever Gson's default mapping builds, so callers must inspect or cast them. With no
 * declared constructor, Gson and callers use the implicit no-argument one, and with no equals or
 * hashCode, two records compare by identity. Unlike ClassRoutineInfo, it does not implement
 * Serializable.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuesMassage {



        /**
         * Object-typed, so under Gson's default mapping a JSON number such as 3 arrives as the
         * Double 3.0. A JSON string arrives as a String, true or false as a Boolean, and JSON null
         * or a missing key as null.
         */
        @SerializedName("RowNumber")
        @Expose
        public Object rowNumber;
        @SerializedName("FeesCollectionDetailId")
        @Expose
        public Object feesCollectionDetailId;
        /**
         * HeadId and InstallmentId are boxed Integers under the same keys as in CurrentDuesList. A
         * JSON number with a fraction such as 4.5 makes Gson fail the whole parse, while 4.0 is
         * accepted as 4.
         */
        @SerializedName("HeadId")
        @Expose
        public Integer headId;
        @SerializedName("InstallmentId")
        @Expose
        public Integer installmentId;
        /**
         * Another Integer, left null when FundTypeId is absent.
         */
        @SerializedName("FundTypeId")
        @Expose
        public Integer fundTypeId;
        @SerializedName("StudentCategoryId")
        @Expose
        public Object studentCategoryId;
        /**
         * VersionName and SectionName are Object, so a text value arrives as a String that needs a
         * cast or toString before string use.
         */
        @SerializedName("VersionName")
        @Expose
        public Object versionName;
        @SerializedName("SectionName")
        @Expose
        public Object sectionName;
        @SerializedName("TransactionNumberAll")
        @Expose
        public Object transactionNumberAll;
        @SerializedName("TransactionNumber")
        @Expose
        public Object transactionNumber;
        /**
         * AbsentFineAmount and UnpaidAmount are Integers and hold whole numbers only. VatAmount,
         * AssignedAmount, Amount and Amount2 around them are Object and hold a Double for any JSON
         * number, so 150 becomes 150.0.
         */
        @SerializedName("AbsentFineAmount")
        @Expose
        public Integer absentFineAmount;
        @SerializedName("VatAmount")
        @Expose
        public Object vatAmount;
        @SerializedName("UnpaidAmount")
        @Expose
        public Integer unpaidAmount;
        @SerializedName("AssignedAmount")
        @Expose
        public Object assignedAmount;
        @SerializedName("Amount2")
        @Expose
        public Object amount2;
        @SerializedName("Amount")
        @Expose
        public Object amount;
        @SerializedName("CheckInfo")
        @Expose
        public Object checkInfo;
        @SerializedName("BankAccountID")
        @Expose
        public Object bankAccountID;
        @SerializedName("SlipNumber")
        @Expose
        public Object slipNumber;
        @SerializedName("ClientRefID")
        @Expose
        public Object clientRefID;
        @SerializedName("SectionId")
        @Expose
        public Object sectionId;
        @SerializedName("VersionId")
        @Expose
        public Object versionId;
        @SerializedName("InstallmentNameAll")
        @Expose
        public Object installmentNameAll;
        @SerializedName("FeesCollectionId")
        @Expose
        public Integer feesCollectionId;
        @SerializedName("VoucherId")
        @Expose
        public Object voucherId;
        @SerializedName("TokenNo")
        @Expose
        public Object tokenNo;
        /**
         * The only Boolean field. It is null when IsWithoutVatHead is missing, and unboxing it in
         * a condition then throws NullPointerException.
         */
        @SerializedName("IsWithoutVatHead")
        @Expose
        public Boolean isWithoutVatHead;
        @SerializedName("ClassSerialNumber")
        @Expose
        public Object classSerialNumber;

    /**
     * The fields from here to CollectionBy sit at a different indentation but are ordinary members
     * of this class and are mapped the same way.
     */
    @SerializedName("StudentUniqueCode")
    @Expose
    public Object studentUniqueCode;

    /**
     * DelayFineAmount and ClassWiseAssignedAmount are Integers while UnpaidAmountWithVat is
     * Object. So a JSON 200 arrives as Integer 200 in the first two but as Double 200.0 in the
     * third.
     */
    @SerializedName("DelayFineAmount")
    @Expose
    public Integer delayFineAmount;

    @SerializedName("ClassWiseAssignedAmount")
    @Expose
    public Integer classWiseAssignedAmount;

    @SerializedName("UnpaidAmountWithVat")
    @Expose
    public Object unpaidAmountWithVat;

    @SerializedName("PaymentReceivedById")
    @Expose
    public Object paymentReceivedById;

    /**
     * Typed Object, not Boolean, so the runtime type follows the JSON. A JSON true arrives as
     * Boolean.TRUE, but a JSON 1 arrives as Double 1.0.
     */
    @SerializedName("IsPosted")
    @Expose
    public Object isPosted;

    /**
     * A JSON string here stays a String; nothing in this class parses it as a date.
     */
    @SerializedName("CollectionDate")
    @Expose
    public Object collectionDate;

    @SerializedName("CollectionBy")
    @Expose
    public Object collectionBy;



        @SerializedName("AcademicYearId")
        @Expose
        public Object academicYearId;

        @SerializedName("HeadNameSerialNumber")
        @Expose
        public Object headNameSerialNumber;

        /**
         * CreatedOn, UpdatedOn, EntryDate, BankDepositDate and BankConfirmTime are likewise kept
         * as raw Gson values, with no date conversion.
         */
        @SerializedName("CreatedOn")
        @Expose
        public Object createdOn;

        @SerializedName("CreatedBy")
        @Expose
        public Object createdBy;

        @SerializedName("UpdatedOn")
        @Expose
        public Object updatedOn;

        @SerializedName("UpdatedBy")
        @Expose
        public Object updatedBy;

        @SerializedName("EntryDate")
        @Expose
        public Object entryDate;

        @SerializedName("BankDepositDate")
        @Expose
        public Object bankDepositDate;

        @SerializedName("BankConfirmTime")
        @Expose
        public Object bankConfirmTime;

        @SerializedName("GroupName")
        @Expose
        public Object groupName;

        @SerializedName("HeadSerial")
        @Expose
        public Object headSerial;

        /**
         * StudentFreeshipAmount, StudentDiscardAmount and StudentAddedAmount are Integers. Any
         * arithmetic on them unboxes each one and throws NullPointerException if its key was
         * absent.
         */
        @SerializedName("StudentFreeshipAmount")
        @Expose
        public Integer studentFreeshipAmount;

        @SerializedName("StudentDiscardAmount")
        @Expose
        public Integer studentDiscardAmount;

        @SerializedName("StudentAddedAmount")
        @Expose
        public Integer studentAddedAmount;

        @SerializedName("SectionPosition")
        @Expose
        public Object sectionPosition;

        @SerializedName("ClassName")
        @Expose
        public Object className;

        /**
         * StudentFullName, HeadName and InstallmentName are the only String fields in the class.
         * HeadName2, InstallmentName2 and AccountHeadName are Object.
         */
        @SerializedName("StudentFullName")
        @Expose
        public String studentFullName;

        @SerializedName("AcademicName")
        @Expose
        public Object academicName;

        @SerializedName("PaymentReceivedBy")
        @Expose
        public Object paymentReceivedBy;

        @SerializedName("AccountHeadName")
        @Expose
        public Object accountHeadName;

        @SerializedName("HeadName2")
        @Expose
        public Object headName2;

        @SerializedName("HeadName")
        @Expose
        public String headName;

        @SerializedName("InstallmentName2")
        @Expose
        public Object installmentName2;

        @SerializedName("InstallmentName")
        @Expose
        public String installmentName;

        /**
         * PaidAmount, CurrentPayAmount and TotalAmountToCollect are Integers, so a JSON 2500 reads
         * back as Integer 2500 and a missing key as null.
         */
        @SerializedName("PaidAmount")
        @Expose
        public Integer paidAmount;

        @SerializedName("CurrentPayAmount")
        @Expose
        public Integer currentPayAmount;

        @SerializedName("TotalAmountToCollect")
        @Expose
        public Integer totalAmountToCollect;

        @SerializedName("Note")
        @Expose
        public Object note;

        /**
         * Annotation order has no effect: this field maps under StudentID like any other.
         */
        @Expose
        @SerializedName("StudentID")
        public Object studentID;

    /**
     * Assigning the public field directly and calling its setter have the same effect, since every
     * accessor here is a plain read or write.
     */
    public Object getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Object rowNumber) {
        this.rowNumber = rowNumber;
    }

    public Object getFeesCollectionDetailId() {
        return feesCollectionDetailId;
    }

    public void setFeesCollectionDetailId(Object feesCollectionDetailId) {
        this.feesCollectionDetailId = feesCollectionDetailId;
    }

    public Integer getHeadId() {
        return headId;
    }

    public void setHeadId(Integer headId) {
        this.headId = headId;
    }

    public Integer getInstallmentId() {
        return installmentId;
    }

    public void setInstallmentId(Integer installmentId) {
        this.installmentId = installmentId;
    }

    public Integer getFundTypeId() {
        return fundTypeId;
    }

    public void setFundTypeId(Integer fundTypeId) {
        this.fundTypeId = fundTypeId;
    }

    /**
     * Accessors are not in field declaration order, but each pair still reads and writes the field
     * of the same name.
     */
    public Object getHeadNameSerialNumber() {
        return headNameSerialNumber;
    }

    public void setHeadNameSerialNumber(Object headNameSerialNumber) {
        this.headNameSerialNumber = headNameSerialNumber;
    }

    public Object getClassSerialNumber() {
        return classSerialNumber;
    }

    public void setClassSerialNumber(Object classSerialNumber) {
        this.classSerialNumber = classSerialNumber;
    }

    /**
     * Returns String, unlike getInstallmentName2 just below, which returns Object.
     */
    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public Object getInstallmentName2() {
        return installmentName2;
    }

    public void setInstallmentName2(Object installmentName2) {
        this.installmentName2 = installmentName2;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public Object getHeadName2() {
        return headName2;
    }

    public void setHeadName2(Object headName2) {
        this.headName2 = headName2;
    }

    /**
     * Object-typed; a text value needs a cast or toString before it can be used as a String.
     */
    public Object getAccountHeadName() {
        return accountHeadName;
    }

    public void setAccountHeadName(Object accountHeadName) {
        this.accountHeadName = accountHeadName;
    }

    public Object getStudentUniqueCode() {
        return studentUniqueCode;
    }

    public void setStudentUniqueCode(Object studentUniqueCode) {
        this.studentUniqueCode = studentUniqueCode;
    }

    public String getStudentFullName() {
        return studentFullName;
    }

    public void setStudentFullName(String studentFullName) {
        this.studentFullName = studentFullName;
    }

    public Object getPaymentReceivedBy() {
        return paymentReceivedBy;
    }

    public void setPaymentReceivedBy(Object paymentReceivedBy) {
        this.paymentReceivedBy = paymentReceivedBy;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public Object getVersionName() {
        return versionName;
    }

    public void setVersionName(Object versionName) {
        this.versionName = versionName;
    }

    public Object getGroupName() {
        return groupName;
    }

    public void setGroupName(Object groupName) {
        this.groupName = groupName;
    }

    public Object getSectionName() {
        return sectionName;
    }

    public void setSectionName(Object sectionName) {
        this.sectionName = sectionName;
    }

    public Object getInstallmentNameAll() {
        return installmentNameAll;
    }

    public void setInstallmentNameAll(Object installmentNameAll) {
        this.installmentNameAll = installmentNameAll;
    }

    public Object getTransactionNumberAll() {
        return transactionNumberAll;
    }

    public void setTransactionNumberAll(Object transactionNumberAll) {
        this.transactionNumberAll = transactionNumberAll;
    }

    public Object getAcademicName() {
        return academicName;
    }

    public void setAcademicName(Object academicName) {
        this.academicName = academicName;
    }

    /**
     * A numeric AssignedAmount comes back as a Double, so casting it to Integer throws
     * ClassCastException. ((Number) value).intValue() works instead, turning 750.0 into 750.
     */
    public Object getAssignedAmount() {
        return assignedAmount;
    }

    public void setAssignedAmount(Object assignedAmount) {
        this.assignedAmount = assignedAmount;
    }

    /**
     * Returns the boxed value, which is null when PaidAmount was absent.
     */
    public Integer getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Integer paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Integer getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(Integer unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public Integer getCurrentPayAmount() {
        return currentPayAmount;
    }

    public void setCurrentPayAmount(Integer currentPayAmount) {
        this.currentPayAmount = currentPayAmount;
    }

    /**
     * A JSON 1200 comes back as Double 1200.0, whose toString gives "1200.0" rather than "1200".
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getAmount2() {
        return amount2;
    }

    public void setAmount2(Object amount2) {
        this.amount2 = amount2;
    }

    public Integer getClassWiseAssignedAmount() {
        return classWiseAssignedAmount;
    }

    public void setClassWiseAssignedAmount(Integer classWiseAssignedAmount) {
        this.classWiseAssignedAmount = classWiseAssignedAmount;
    }

    public Integer getAbsentFineAmount() {
        return absentFineAmount;
    }

    public void setAbsentFineAmount(Integer absentFineAmount) {
        this.absentFineAmount = absentFineAmount;
    }

    public Integer getDelayFineAmount() {
        return delayFineAmount;
    }

    public void setDelayFineAmount(Integer delayFineAmount) {
        this.delayFineAmount = delayFineAmount;
    }

    public Integer getStudentAddedAmount() {
        return studentAddedAmount;
    }

    public void setStudentAddedAmount(Integer studentAddedAmount) {
        this.studentAddedAmount = studentAddedAmount;
    }

    public Integer getStudentDiscardAmount() {
        return studentDiscardAmount;
    }

    public void setStudentDiscardAmount(Integer studentDiscardAmount) {
        this.studentDiscardAmount = studentDiscardAmount;
    }

    public Integer getStudentFreeshipAmount() {
        return studentFreeshipAmount;
    }

    public void setStudentFreeshipAmount(Integer studentFreeshipAmount) {
        this.studentFreeshipAmount = studentFreeshipAmount;
    }

    public Integer getTotalAmountToCollect() {
        return totalAmountToCollect;
    }

    /**
     * Takes a primitive int, so this setter can never store null, although Gson can still leave
     * the field null. Passing 3000 stores Integer 3000 by autoboxing.
     */
    public void setTotalAmountToCollect(int totalAmountToCollect) {
        this.totalAmountToCollect = totalAmountToCollect;
    }

    /**
     * Holds the raw Object value; this class does no arithmetic between it and the Integer
     * amounts.
     */
    public Object getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(Object vatAmount) {
        this.vatAmount = vatAmount;
    }

    public Object getUnpaidAmountWithVat() {
        return unpaidAmountWithVat;
    }

    public void setUnpaidAmountWithVat(Object unpaidAmountWithVat) {
        this.unpaidAmountWithVat = unpaidAmountWithVat;
    }

    /**
     * Returns null when the key was absent, and unboxing that result in a condition throws
     * NullPointerException.
     */
    public Boolean getIsWithoutVatHead() {
        return isWithoutVatHead;
    }

    public void setIsWithoutVatHead(Boolean isWithoutVatHead) {
        this.isWithoutVatHead = isWithoutVatHead;
    }

    public Object getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(Object sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    public Object getHeadSerial() {
        return headSerial;
    }

    public void setHeadSerial(Object headSerial) {
        this.headSerial = headSerial;
    }

    public Object getSectionId() {
        return sectionId;
    }

    public void setSectionId(Object sectionId) {
        this.sectionId = sectionId;
    }

    public Object getVersionId() {
        return versionId;
    }

    public void setVersionId(Object versionId) {
        this.versionId = versionId;
    }

    public Object getStudentCategoryId() {
        return studentCategoryId;
    }

    public void setStudentCategoryId(Object studentCategoryId) {
        this.studentCategoryId = studentCategoryId;
    }

    public Integer getFeesCollectionId() {
        return feesCollectionId;
    }

    public void setFeesCollectionId(Integer feesCollectionId) {
        this.feesCollectionId = feesCollectionId;
    }

    /**
     * An id sent as a JSON number arrives as a Double, so 42 becomes 42.0, while one sent as text
     * stays a String.
     */
    public Object getStudentID() {
        return studentID;
    }

    public void setStudentID(Object studentID) {
        this.studentID = studentID;
    }

    public Object getPaymentReceivedById() {
        return paymentReceivedById;
    }

    public void setPaymentReceivedById(Object paymentReceivedById) {
        this.paymentReceivedById = paymentReceivedById;
    }

    public Object getSlipNumber() {
        return slipNumber;
    }

    public void setSlipNumber(Object slipNumber) {
        this.slipNumber = slipNumber;
    }

    public Object getBankAccountID() {
        return bankAccountID;
    }

    public void setBankAccountID(Object bankAccountID) {
        this.bankAccountID = bankAccountID;
    }

    public Object getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(Object checkInfo) {
        this.checkInfo = checkInfo;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    /**
     * Returns the collection date exactly as decoded, with no parsing or formatting.
     */
    public Object getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(Object collectionDate) {
        this.collectionDate = collectionDate;
    }

    public Object getCollectionBy() {
        return collectionBy;
    }

    public void setCollectionBy(Object collectionBy) {
        this.collectionBy = collectionBy;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Object updatedOn) {
        this.updatedOn = updatedOn;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Object entryDate) {
        this.entryDate = entryDate;
    }

    public Object getBankDepositDate() {
        return bankDepositDate;
    }

    public void setBankDepositDate(Object bankDepositDate) {
        this.bankDepositDate = bankDepositDate;
    }

    public Object getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(Object academicYearId) {
        this.academicYearId = academicYearId;
    }

    public Object getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(Object transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    /**
     * Test the result with instanceof Boolean before treating it as a flag, since a numeric value
     * arrives as a Double.
     */
    public Object getIsPosted() {
        return isPosted;
    }

    public void setIsPosted(Object isPosted) {
        this.isPosted = isPosted;
    }

    public Object getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Object voucherId) {
        this.voucherId = voucherId;
    }

    public Object getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(Object tokenNo) {
        this.tokenNo = tokenNo;
    }

    public Object getBankConfirmTime() {
        return bankConfirmTime;
    }

    public void setBankConfirmTime(Object bankConfirmTime) {
        this.bankConfirmTime = bankConfirmTime;
    }

    /**
     * Like every other accessor here, this one neither validates nor copies the stored value.
     */
    public Object getClientRefID() {
        return clientRefID;
    }

    public void setClientRefID(Object clientRefID) {
        this.clientRefID = clientRefID;
    }

}
